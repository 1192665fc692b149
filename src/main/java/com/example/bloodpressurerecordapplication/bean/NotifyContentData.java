package com.example.bloodpressurerecordapplication.bean;

/**
 * One entry of NotifyContentDataBean's list.
 */
public class NotifyContentData {
}
