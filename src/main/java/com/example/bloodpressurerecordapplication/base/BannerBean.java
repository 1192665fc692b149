/*
 * Serializable data holder for one banner entry, so it can travel in an Intent or Bundle. Each
 * field is public and also reachable through a plain getter and setter, and both routes read and
 * write the same value.
 */
package com.example.bloodpressurerecordapplication.base;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public int id;
    public String languageType;
    public String name;
    public int operateAppId;
    public String picUrl;
    public String platform;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOperateAppId() {
        return operateAppId;
    }

    public void setOperateAppId(int operateAppId) {
        this.operateAppId = operateAppId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
