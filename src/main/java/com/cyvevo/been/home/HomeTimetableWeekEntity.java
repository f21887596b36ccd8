/*
 * Holds a parsed response that pairs an int start year with a map from year keys to lists of long
 * values. Gson fills WeekMapBean by matching each JSON key from "2019" to "2037" to one field
 * through @SerializedName, so a response may carry any subset of those years. The getters and
 * setters only read and write the fields. Gson reads and writes fields by reflection, so the
 * accessor names play no part in parsing.
 */
package com.cyvevo.been.home;

import com.google.gson.annotations.SerializedName;
import com.cyvevo.been.base.BaseEntity;

import java.util.List;

/**
 * 查询一年中有课程的周
 */
public class HomeTimetableWeekEntity extends BaseEntity {

    /**
     * Stays 0 if the response has no startYear, since an absent int field keeps its default value.
     */
    private int startYear;
    /**
     * Null when the JSON lacks this map or sends null for it, so callers should check it before
     * reading any year.
     */
    private WeekMapBean weekMap;

    public int getStartYear() {
        return startYear;
    }

    public WeekMapBean getWeekMap() {
        return weekMap;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setWeekMap(WeekMapBean weekMap) {
        this.weekMap = weekMap;
    }


    public static class WeekMapBean {
        /**
         * A Java field name can't start with a digit, so the annotation maps the numeric JSON key
         * onto year2019. Each later field follows the same pattern.
         */
        @SerializedName("2019")
        private List<Long> year2019;
        @SerializedName("2020")
        private List<Long> year2020;
        @SerializedName("2021")
        private List<Long> year2021;
        @SerializedName("2022")
        private List<Long> year2022;
        @SerializedName("2023")
        private List<Long> year2023;
        @SerializedName("2024")
        private List<Long> year2024;
        @SerializedName("2025")
        private List<Long> year2025;
        @SerializedName("2026")
        private List<Long> year2026;
        @SerializedName("2027")
        private List<Long> year2027;
        @SerializedName("2028")
        private List<Long> year2028;
        @SerializedName("2029")
        private List<Long> year2029;
        @SerializedName("2030")
        private List<Long> year2030;
        @SerializedName("2031")
        private List<Long> year2031;
        @SerializedName("2032")
        private List<Long> year2032;
        @SerializedName("2033")
        private List<Long> year2033;
        @SerializedName("2034")
        private List<Long> year2034;
        @SerializedName("2035")
        private List<Long> year2035;
        @SerializedName("2036")
        private List<Long> year2036;
        @SerializedName("2037")
        private List<Long> year2037;


        /**
         * Returns null, not an empty list, when the response had no "2019" key. The same holds for
         * every other year getter below.
         */
        public List<Long> get_$2019() {
            return year2019;
        }

        public List<Long> get_$2020() {
            return year2020;
        }

        public List<Long> get_$2021() {
            return year2021;
        }

        public List<Long> get_$2022() {
            return year2022;
        }

        public List<Long> get_$2023() {
            return year2023;
        }

        public List<Long> get_$2024() {
            return year2024;
        }

        public List<Long> get_$2025() {
            return year2025;
        }

        public List<Long> get_$2026() {
            return year2026;
        }

        public List<Long> get_$2027() {
            return year2027;
        }

        public List<Long> get_$2028() {
            return year2028;
        }

        public List<Long> get_$2029() {
            return year2029;
        }

        public List<Long> get_$2030() {
            return year2030;
        }

        public List<Long> get_$2031() {
            return year2031;
        }

        public List<Long> get_$2032() {
            return year2032;
        }

        public List<Long> get_$2033() {
            return year2033;
        }

        public List<Long> get_$2034() {
            return year2034;
        }

        public List<Long> get_$2035() {
            return year2035;
        }

        public List<Long> get_$2036() {
            return year2036;
        }

        public List<Long> get_$2037() {
            return year2037;
        }

        /**
         * The setters are named after the fields, while the getters use the get_$ form. Gson
         * writes the fields directly, so neither naming affects how the JSON is bound.
         */
        public void setYear2019(List<Long> year2019) {
            this.year2019 = year2019;
        }

        public void setYear2020(List<Long> year2020) {
            this.year2020 = year2020;
        }

        public void setYear2021(List<Long> year2021) {
            this.year2021 = year2021;
        }

        public void setYear2022(List<Long> year2022) {
            this.year2022 = year2022;
        }

        public void setYear2023(List<Long> year2023) {
            this.year2023 = year2023;
        }

        public void setYear2024(List<Long> year2024) {
            this.year2024 = year2024;
        }

        public void setYear2025(List<Long> year2025) {
            this.year2025 = year2025;
        }

        public void setYear2026(List<Long> year2026) {
            this.year2026 = year2026;
        }

        public void setYear2027(List<Long> year2027) {
            this.year2027 = year2027;
        }

        public void setYear2028(List<Long> year2028) {
            this.year2028 = year2028;
        }

        public void setYear2029(List<Long> year2029) {
            this.year2029 = year2029;
        }

        public void setYear2030(List<Long> year2030) {
            this.year2030 = year2030;
        }

        public void setYear2031(List<Long> year2031) {
            this.year2031 = year2031;
        }

        public void setYear2032(List<Long> year2032) {
            this.year2032 = year2032;
        }

        public void setYear2033(List<Long> year2033) {
            this.year2033 = year2033;
        }

        public void setYear2034(List<Long> year2034) {
            this.year2034 = year2034;
        }

        public void setYear2035(List<Long> year2035) {
            this.year2035 = year2035;
        }

        public void setYear2036(List<Long> year2036) {
            this.year2036 = year2036;
        }

        public void setYear2037(List<Long> year2037) {
            this.year2037 = year2037;
        }
    }
}
