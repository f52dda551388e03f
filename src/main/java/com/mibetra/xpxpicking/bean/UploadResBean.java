/*
 * Pairs an image_url string with an int rec_id behind private fields and plain accessors; rec_id
 * defaults to 0 and image_url to null until set.
 */
package com.mibetra.xpxpicking.bean;

public class UploadResBean {

    /**
     * image_url : http://192.168.2.3/uploads/error_report_img/one.png
     * rec_id :
     */

    private String image_url;
    private int rec_id;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }
}
