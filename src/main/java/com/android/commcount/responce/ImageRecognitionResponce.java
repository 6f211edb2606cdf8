/*
 * Holds one image recognition result as parsed from the server response: a frame, a list of
 * detected circles, a radius value and a compute id.
 */
package com.android.commcount.responce;

import com.android.commcount.bean.ImageRec_CircleInfo;
import com.android.commcount.bean.ImageRec_FrameInfo;

import java.util.List;

public class ImageRecognitionResponce {

    public int mostRadius;
    public ImageRec_FrameInfo frame;
    public int computeId;
    public List<ImageRec_CircleInfo> circles;

    /**
     * Prints mostRadius, frame and circles, but not computeId.
     */
    @Override
    public String toString() {
        return "ImageRecognitionResponce{" +
                "mostRadius=" + mostRadius +
                ", frame=" + frame +
                ", circles=" + circles +
                '}';
    }
}
