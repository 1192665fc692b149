/*
 * Carries one day's blood pressure data in display-ready form: every reading is a String rather
 * than an int, and each of morning, noon and night also carries an int index and a remark. Unlike
 * BloodPressureRecord, it neither extends LitePalSupport nor implements Serializable, so it has
 * none of LitePal's save methods. All values arrive through the sixteen-argument constructor. The
 * getters and setters only read or write single public fields, without conversion or checks.
 */
package com.example.bloodpressurerecordapplication.bean;

public class BloodRecord {
    public String date;
    /**
     * The index fields are plain ints set from the constructor or setters; nothing here ties them
     * to the readings or checks their range.
     */
    public int morningIndex;
    /**
     * Readings are kept as strings, so an empty or non-numeric value is stored unchanged and any
     * arithmetic must parse it first.
     */
    public String morningSystolicPressure;
    public String morningDiastolicPressure;
    public String morningHeartRate;
    public String morningRemark;
    public int noonIndex;
    public String noonSystolicPressure;
    public String noonDiastolicPressure;
    public String noonHeartRate;
    public String noonRemark;
    public int nightIndex;
    public String nightSystolicPressure;
    public String nightDiastolicPressure;
    public String nightHeartRate;
    public String nightRemark;

    /**
     * Parameter order differs from field order: date comes first, then systolic, diastolic and
     * heart rate for morning, noon and night, then the three indices, then the three remarks. Nine
     * adjacent parameters share the String type, so swapping two still compiles and only shows up
     * as wrong values. For example, new BloodRecord(d, "120", "80", "70", ...) puts 120 into
     * morningSystolicPressure and 80 into morningDiastolicPressure.
     */
    public BloodRecord(String date, String morningSystolicPressure, String morningDiastolicPressure
                       , String morningHeartRate, String noonSystolicPressure, String noonDiastolicPressure
                       , String noonHeartRate, String nightSystolicPressure, String nightDiastolicPressure
                       , String nightHeartRate, int morningIndex, int noonIndex, int nightIndex
                       ,String morningRemark,String noonRemark,String nightRemark) {
        // Each argument is stored as given, including null, with no trimming or validation.
        this.date = date;
        this.morningSystolicPressure = morningSystolicPressure;
        this.morningDiastolicPressure = morningDiastolicPressure;
        this.morningHeartRate = morningHeartRate;
        this.noonSystolicPressure = noonSystolicPressure;
        this.noonDiastolicPressure = noonDiastolicPressure;
        this.noonHeartRate = noonHeartRate;
        this.nightSystolicPressure = nightSystolicPressure;
        this.nightDiastolicPressure = nightDiastolicPressure;
        this.nightHeartRate = nightHeartRate;
        this.morningIndex = morningIndex;
        this.noonIndex = noonIndex;
        this.nightIndex = nightIndex;
        this.morningRemark = morningRemark;
        this.noonRemark = noonRemark;
        this.nightRemark = nightRemark;
    }

    public String getDate() {
        return date;
    }

    public String getMorningDiastolicPressure() {
        return morningDiastolicPressure;
    }

    public String getMorningHeartRate() {
        return morningHeartRate;
    }

    public int getMorningIndex() {
        return morningIndex;
    }

    public String getMorningSystolicPressure() {
        return morningSystolicPressure;
    }

    public String getNightDiastolicPressure() {
        return nightDiastolicPressure;
    }

    public String getNightHeartRate() {
        return nightHeartRate;
    }

    public int getNightIndex() {
        return nightIndex;
    }

    public String getNightSystolicPressure() {
        return nightSystolicPressure;
    }

    public String getNoonDiastolicPressure() {
        return noonDiastolicPressure;
    }

    public String getNoonHeartRate() {
        return noonHeartRate;
    }

    public int getNoonIndex() {
        return noonIndex;
    }

    public String getNoonSystolicPressure() {
        return noonSystolicPressure;
    }

    public String getMorningRemark() {
        return morningRemark;
    }

    public String getNoonRemark() {
        return noonRemark;
    }

    public String getNightRemark() {
        return nightRemark;
    }

    /**
     * Setters replace single fields, so a record can be edited piecemeal after construction;
     * nothing keeps the three periods consistent with one another.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setMorningDiastolicPressure(String morningDiastolicPressure) {
        this.morningDiastolicPressure = morningDiastolicPressure;
    }

    public void setMorningHeartRate(String morningHeartRate) {
        this.morningHeartRate = morningHeartRate;
    }

    public void setMorningIndex(int morningIndex) {
        this.morningIndex = morningIndex;
    }

    public void setMorningSystolicPressure(String morningSystolicPressure) {
        this.morningSystolicPressure = morningSystolicPressure;
    }

    public void setNightDiastolicPressure(String nightDiastolicPressure) {
        this.nightDiastolicPressure = nightDiastolicPressure;
    }

    public void setNightHeartRate(String nightHeartRate) {
        this.nightHeartRate = nightHeartRate;
    }

    public void setNightIndex(int nightIndex) {
        this.nightIndex = nightIndex;
    }

    public void setNightSystolicPressure(String nightSystolicPressure) {
        this.nightSystolicPressure = nightSystolicPressure;
    }

    public void setNoonDiastolicPressure(String noonDiastolicPressure) {
        this.noonDiastolicPressure = noonDiastolicPressure;
    }

    public void setNoonHeartRate(String noonHeartRate) {
        this.noonHeartRate = noonHeartRate;
    }

    public void setNoonIndex(int noonIndex) {
        this.noonIndex = noonIndex;
    }

    public void setNoonSystolicPressure(String noonSystolicPressure) {
        this.noonSystolicPressure = noonSystolicPressure;
    }

    public void setMorningRemark(String morningRemark) {
        this.morningRemark = morningRemark;
    }

    public void setNoonRemark(String noonRemark) {
        this.noonRemark = noonRemark;
    }

    public void setNightRemark(String nightRemark) {
        this.nightRemark = nightRemark;
    }
}
