package com.ixlevio.lcyy_android.ui.goods.bean;

import java.io.Serializable;

/**
 * 商品图片或视频：imgPath 是图片地址，视频则由 videoUrl 和封面 thumbUrl 表示；
 * showImgPath 是大图浏览时优先显示的地址。
 * Written in Java so that Kotlin callers can both build it from a nullable path
 * (Img(imagePath, "", "")) and pass its paths to non-null String parameters.
 * Serializable because image lists travel in Intents and inside ProductModel.
 */
public class Img implements Serializable {

    private String imgPath;
    private String videoUrl;
    private String thumbUrl;
    private String showImgPath;

    public Img() {
    }

    public Img(String imgPath, String videoUrl, String thumbUrl) {
        this(imgPath, videoUrl, thumbUrl, null);
    }

    public Img(String imgPath, String videoUrl, String thumbUrl, String showImgPath) {
        this.imgPath = imgPath;
        this.videoUrl = videoUrl;
        this.thumbUrl = thumbUrl;
        this.showImgPath = showImgPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getShowImgPath() {
        return showImgPath;
    }

    public void setShowImgPath(String showImgPath) {
        this.showImgPath = showImgPath;
    }

    @Override
    public String toString() {
        return "Img(imgPath=" + imgPath + ", videoUrl=" + videoUrl + ", thumbUrl=" + thumbUrl
                + ", showImgPath=" + showImgPath + ")";
    }
}
