/*
 * Keeps one shared NotifyContentDataBean in a static field. setInstance builds it around a list,
 * and getInstance returns it, which is null until setInstance has run.
 */
package com.example.bloodpressurerecordapplication.bean;

import java.util.List;

public class NotifyContentDataBean {
    public static NotifyContentDataBean instance;
    public List<NotifyContentData> notifyContentDataList;

    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public static void setInstance(List<NotifyContentData> notifyContentDataList) {
        // Each call replaces any earlier instance. The list reference is stored as passed, so
        // later changes to that list show through the bean.
        instance = new NotifyContentDataBean();
        instance.setNotifyContentDataList(notifyContentDataList);
    }


    public List<NotifyContentData> getNotifyContentDataList() {
        return notifyContentDataList;
    }

    public void setNotifyContentDataList(List<NotifyContentData> notifyContentDataList) {
        this.notifyContentDataList = notifyContentDataList;
    }
}
