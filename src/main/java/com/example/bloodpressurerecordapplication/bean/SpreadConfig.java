/*
 * Plain holder of three public string fields, with no behavior or validation.
 */
package com.example.bloodpressurerecordapplication.bean;

/**
 * @describe Spread的实体类
 */
public class SpreadConfig {
    public String spread_title;
    public String spread_pic;
    public String spread_url;
}
