/*
 * Stores ten int values, all set together by the single constructor and changeable one at a time
 * through setters. There is no no-argument constructor, so every instance starts with all ten
 * values supplied by the caller.
 */
package com.xy.ecg.entity;

public final class EcgDataPkg {

    private int data;
    /**
     * Declared right after data, but the constructor takes it as the last argument; declaration
     * order has no effect on which argument lands here.
     */
    private int data10;
    private int data2;
    private int data3;
    private int data4;
    private int data5;
    private int data6;
    private int data7;
    private int data8;
    private int data9;

    /**
     * All ten parameters are int and matched by position, so swapping two arguments still compiles
     * and stores values under the wrong getters; pass them in the order data, data2 through
     * data10.
     */
    public EcgDataPkg(int data, int data2, int data3, int data4, int data5, int data6, int data7, int data8, int data9, int data10) {

        this.data = data;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.data6 = data6;
        this.data7 = data7;
        this.data8 = data8;
        this.data9 = data9;
        this.data10 = data10;
    }

    public final int getData() {
        return data;
    }

    public final int getData10() {
        return data10;
    }

    public final int getData2() {
        return data2;
    }

    public final int getData3() {
        return data3;
    }

    public final int getData4() {
        return data4;
    }

    public final int getData5() {
        return data5;
    }

    public final int getData6() {
        return data6;
    }

    public final int getData7() {
        return data7;
    }

    public final int getData8() {
        return data8;
    }

    public final int getData9() {
        return data9;
    }

    public final void setData(int data) {
        this.data = data;
    }

    public final void setData10(int data10) {
        this.data10 = data10;
    }

    public final void setData2(int data2) {
        this.data2 = data2;
    }

    public final void setData3(int data3) {
        this.data3 = data3;
    }

    public final void setData4(int data4) {
        this.data4 = data4;
    }

    public final void setData5(int data5) {
        this.data5 = data5;
    }

    public final void setData6(int data6) {
        this.data6 = data6;
    }

    public final void setData7(int data7) {
        this.data7 = data7;
    }

    public final void setData8(int data8) {
        this.data8 = data8;
    }

    public final void setData9(int data9) {
        this.data9 = data9;
    }


}
