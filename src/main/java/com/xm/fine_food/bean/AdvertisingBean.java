/*
 * Holds an advertising settings response: a status code and message, plus one int field per ad
 * format, each read and written through a plain getter and setter pair. No method checks or
 * converts a value, so whatever a caller sets is returned unchanged.
 */
package com.xm.fine_food.bean;

/**
 * Every field except message is a primitive int, so fields that were never set read back as 0,
 * while message reads back as null.
 */
public class AdvertisingBean {
    /**
     * Status code of the response; the class gives no particular value any meaning.
     */
    private int code;
    private String message;
    private int editiongg;//广告总开关
    private int editionff;
    private int informationFlow;//信息流
    private int banner;//banner
    private int openScreen;//开屏
    private int plugInScreen;//插屏
    private int motivationalvideo;//激励视频
    private int fullScreenVideo;//全频视频
    private int drawInformationFlow;//draw信息流
    /**
     * The only ad-format field without an inline label; it follows the same int get and set
     * pattern as the rest.
     */
    private int newPlugInAds;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the master switch value exactly as stored; deciding whether ads show is left to
     * callers.
     */
    public int getEditiongg() {
        return editiongg;
    }

    public void setEditiongg(int editiongg) {
        this.editiongg = editiongg;
    }

    public int getEditionff() {
        return editionff;
    }

    public void setEditionff(int editionff) {
        this.editionff = editionff;
    }

    public int getInformationFlow() {
        return informationFlow;
    }

    public void setInformationFlow(int informationFlow) {
        this.informationFlow = informationFlow;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getOpenScreen() {
        return openScreen;
    }

    public void setOpenScreen(int openScreen) {
        this.openScreen = openScreen;
    }

    public int getPlugInScreen() {
        return plugInScreen;
    }

    public void setPlugInScreen(int plugInScreen) {
        this.plugInScreen = plugInScreen;
    }

    public int getMotivationalvideo() {
        return motivationalvideo;
    }

    public void setMotivationalvideo(int motivationalvideo) {
        this.motivationalvideo = motivationalvideo;
    }

    public int getFullScreenVideo() {
        return fullScreenVideo;
    }

    public void setFullScreenVideo(int fullScreenVideo) {
        this.fullScreenVideo = fullScreenVideo;
    }

    public int getDrawInformationFlow() {
        return drawInformationFlow;
    }

    public void setDrawInformationFlow(int drawInformationFlow) {
        this.drawInformationFlow = drawInformationFlow;
    }

    public int getNewPlugInAds() {
        return newPlugInAds;
    }

    public void setNewPlugInAds(int newPlugInAds) {
        this.newPlugInAds = newPlugInAds;
    }
}
