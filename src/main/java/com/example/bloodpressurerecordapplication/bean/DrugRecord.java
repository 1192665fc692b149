/*
 * LitePal model for one medicine entry: name, usage amount, intake time, count and kind, all held
 * as strings. Extending LitePalSupport gives it LitePal's save and delete methods, and
 * Serializable allows Java serialization of the whole entry.
 */
package com.example.bloodpressurerecordapplication.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DrugRecord extends LitePalSupport implements Serializable {
    public String medicineName;//药品名称
    public String medicineUsage;//药品用量
    public String raminfTime;//服药时间
    /**
     * Kept as a String, so the count is not checked to be numeric here.
     */
    public String number;//服药的数目
    /**
     * Every field defaults to null, and the accessors below add no validation.
     */
    public String medicineKind;

    public String getMedicineKind() {
        return medicineKind;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineUsage() {
        return medicineUsage;
    }

    public String getNumber() {
        return number;
    }

    public String getRaminfTime() {
        return raminfTime;
    }

    public void setMedicineKind(String medicineKind) {
        this.medicineKind = medicineKind;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineUsage(String medicineUsage) {
        this.medicineUsage = medicineUsage;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRaminfTime(String raminfTime) {
        this.raminfTime = raminfTime;
    }
}
