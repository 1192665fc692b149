/*
 * Stores one set of blood pressure readings as a LitePal model, with systolic, diastolic, heart
 * rate and remark for each of morning, noon and night, plus a time string. Extending
 * LitePalSupport gives an instance LitePal's save, update and delete methods, and LitePal maps the
 * public fields to table columns. Serializable lets the whole record be written with Java
 * serialization. The class holds data only: each getter and setter reads or writes one field with
 * no checks or conversion.
 */
package com.example.bloodpressurerecordapplication.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * All fields are public, so callers can bypass the accessors. The int readings default to 0 and
 * the strings to null until set, and nothing here rejects negative or out-of-range values.
 */
public class BloodPressureRecord extends LitePalSupport implements Serializable {
    /**
     * Kept as free text; this class never parses or formats it, so any date or time format is up
     * to the caller.
     */
    public String time;
    public int morningSystolicPressure;
    public int morningDiastolicPressure;
    public int morningHeartRate;
    /**
     * Remarks stay null until their setters are called, and each may be set independently of the
     * readings for the same period.
     */
    public String morningRemark;
    public int noonSystolicPressure;
    public int noonDiastolicPressure;
    public int noonHeartRate;
    public String noonRemark;
    public int nightSystolicPressure;
    public int nightDiastolicPressure;
    public int nightHeartRate;
    public String nightRemark;

    public String getTime() {
        return time;
    }

    public int getMorningDiastolicPressure() {
        return morningDiastolicPressure;
    }

    public int getMorningHeartRate() {
        return morningHeartRate;
    }

    public int getMorningSystolicPressure() {
        return morningSystolicPressure;
    }

    public int getNightDiastolicPressure() {
        return nightDiastolicPressure;
    }

    public int getNightHeartRate() {
        return nightHeartRate;
    }

    public int getNightSystolicPressure() {
        return nightSystolicPressure;
    }

    public int getNoonDiastolicPressure() {
        return noonDiastolicPressure;
    }

    public int getNoonHeartRate() {
        return noonHeartRate;
    }

    public int getNoonSystolicPressure() {
        return noonSystolicPressure;
    }

    public String getMorningRemark() {
        return morningRemark;
    }

    /**
     * Paired with setNigthRemark; both of these names reach the nightRemark field.
     */
    public String getNigthRemark() {
        return nightRemark;
    }

    public String getNoonRemark() {
        return noonRemark;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMorningDiastolicPressure(int morningDiastolicPressure) {
        this.morningDiastolicPressure = morningDiastolicPressure;
    }

    public void setMorningHeartRate(int morningHeartRate) {
        this.morningHeartRate = morningHeartRate;
    }

    public void setMorningSystolicPressure(int morningSystolicPressure) {
        this.morningSystolicPressure = morningSystolicPressure;
    }

    public void setNightDiastolicPressure(int nightDiastolicPressure) {
        this.nightDiastolicPressure = nightDiastolicPressure;
    }

    public void setNightHeartRate(int nightHeartRate) {
        this.nightHeartRate = nightHeartRate;
    }

    public void setNightSystolicPressure(int nightSystolicPressure) {
        this.nightSystolicPressure = nightSystolicPressure;
    }

    public void setNoonDiastolicPressure(int noonDiastolicPressure) {
        this.noonDiastolicPressure = noonDiastolicPressure;
    }

    public void setNoonHeartRate(int noonHeartRate) {
        this.noonHeartRate = noonHeartRate;
    }

    public void setNoonSystolicPressure(int noonSystolicPressure) {
        this.noonSystolicPressure = noonSystolicPressure;
    }

    public void setMorningRemark(String morningRemark) {
        this.morningRemark = morningRemark;
    }

    public void setNoonRemark(String noonRemark) {
        this.noonRemark = noonRemark;
    }

    public void setNigthRemark(String nigthRemark) {
        this.nightRemark = nigthRemark;
    }
}
