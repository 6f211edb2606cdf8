package com.android.commcount.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.util.List;

/**
 * One count record: the photo, the template, the recognised circles and the details the user
 * added. Stored with LitePal; circles and frame are not columns (they are rebuilt from
 * responce_Gson).
 */
public class Count_DetailInfo extends LitePalSupport implements Serializable {

    public int count;
    //模板名称
    public String countType;
    //模板 CommCount_Type 的 json
    public String countType_Gson;
    //原图路径
    public String filePath;
    public long editTime;
    //单根长度（米）
    public double length;
    //总长度
    public double allLength;
    public String company;
    public String remark;
    //0出库，1入库
    public int inAndOutType;
    public int hasEditDetail;
    //上传图片像素 / 界面像素
    public double scale;
    public int mostRadius;
    public int radius_min;
    public int radius_max;
    public double radius_scale;
    //识别结果 json
    public String responce_Gson;
    //标记样式 CommentContStyleBean 的 json
    public String styleBeanJson;
    //钢筋直径
    public String rebarDia;
    //钢筋吨数
    public String rebaerTon;
    //方木宽、高、立方数
    public String squareWoodWidth;
    public String squareWoodHeight;
    public String squareWoodStere;
    //列表选择状态
    public boolean isSelect;

    public List<ImageRec_CircleInfo> circles;
    public ImageRec_FrameInfo frame;
}
