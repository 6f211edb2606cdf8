// Stand-in for the app's backend, its recognition server: finds the round blobs in an uploaded photo.
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static standin.server.StandInServer.BAD_PARAM;
import static standin.server.StandInServer.map;

/**
 * POST {compute}/ with multipart parts image and type. The background colour is the median of the
 * border pixels; pixels that differ from it by more than a threshold form connected regions;
 * specks, very large and stretched regions are dropped; each other region is a circle (centre of
 * its pixels, radius from its bounding box), in pixels of the uploaded image.
 */
public class Recognition {
    public final AtomicInteger computeId = new AtomicInteger();
    private final StandInServer s;

    Recognition(StandInServer s) {
        this.s = s;
        s.on(s.compute, "POST", "", this::recognise);
    }

    private Object recognise(Req r) throws Exception {
        byte[] data = r.parts.get("image");
        String type = r.need("type");
        if (data == null || data.length == 0) throw new StandInServer.Fail(BAD_PARAM, "缺少图片");
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) throw new StandInServer.Fail(BAD_PARAM, "无法解析图片");
        Map<String, Object> result = find(img);
        result.put("computeId", computeId.incrementAndGet());
        Users.User u = s.users.find(r);
        if (u != null) {
            u.computeCount++;
            s.orders.recognised(u.mobile, type);
        }
        return result;
    }

    /** The ImageRecognitionResponce fields for one image: mostRadius, frame, computeId (set by the caller), circles. */
    static Map<String, Object> find(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] rgb = img.getRGB(0, 0, w, h, null, 0, w);
        // background: median of each channel over the border
        int n = 2 * (w + h) - 4;
        int[][] ch = new int[3][Math.max(1, n)];
        int k = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                for (int c = 0; c < 3; c++) ch[c][k] = (rgb[i] >> (16 - 8 * c)) & 0xff;
                k++;
            }
        }
        int[] bg = new int[3];
        for (int c = 0; c < 3; c++) {
            Arrays.sort(ch[c], 0, k);
            bg[c] = ch[c][k / 2];
        }
        int[] border = new int[k];
        int[] diff = new int[w * h];
        for (int i = 0, b = 0; i < w * h; i++) {
            int d = 0;
            for (int c = 0; c < 3; c++) d = Math.max(d, Math.abs(((rgb[i] >> (16 - 8 * c)) & 0xff) - bg[c]));
            diff[i] = d;
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) border[b++] = d;
        }
        Arrays.sort(border);
        int threshold = Math.min(128, Math.max(40, 2 * border[(int) (k * 0.9)] + 16));
        // connected regions (4-neighbours) of the differing pixels
        int[] label = new int[w * h];
        int[] stack = new int[w * h];
        int minArea = Math.max(12, w * h / 40000);
        List<Map<String, Object>> circles = new ArrayList<>();
        Map<Integer, Integer> radiusCount = new HashMap<>();
        int ltx = w, lty = h, rbx = 0, rby = 0;
        for (int start = 0; start < w * h; start++) {
            if (label[start] != 0 || diff[start] <= threshold) continue;
            int top = 0, area = 0, minX = w, minY = h, maxX = 0, maxY = 0;
            long sumX = 0, sumY = 0;
            stack[top++] = start;
            label[start] = 1;
            while (top > 0) {
                int i = stack[--top], x = i % w, y = i / w;
                area++;
                sumX += x;
                sumY += y;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int j : next) {
                    if (j >= 0 && label[j] == 0 && diff[j] > threshold) {
                        label[j] = 1;
                        stack[top++] = j;
                    }
                }
            }
            int bw = maxX - minX + 1, bh = maxY - minY + 1;
            if (area < minArea || area > w * h / 4 || Math.max(bw, bh) > 2.5 * Math.min(bw, bh)) continue;
            int cx = (int) Math.round((double) sumX / area), cy = (int) Math.round((double) sumY / area);
            int radius = Math.max(1, (int) Math.round((bw + bh) / 4.0));
            circles.add(map("isAuto", true, "isDelete", false, "r", radius, "x", cx, "y", cy));
            radiusCount.merge(radius, 1, Integer::sum);
            ltx = Math.min(ltx, minX);
            lty = Math.min(lty, minY);
            rbx = Math.max(rbx, maxX);
            rby = Math.max(rby, maxY);
        }
        int most = 0;
        for (Map.Entry<Integer, Integer> e : radiusCount.entrySet()) {
            int have = radiusCount.getOrDefault(most, 0);
            if (e.getValue() > have || (e.getValue() == have && e.getKey() < most)) most = e.getKey();
        }
        Map<String, Object> frame = circles.isEmpty() ? map("ltx", 0, "lty", 0, "rbx", w - 1, "rby", h - 1)
                : map("ltx", ltx, "lty", lty, "rbx", rbx, "rby", rby);
        return map("mostRadius", most, "frame", frame, "computeId", 0, "circles", circles);
    }
}
