package com.miriria.base_self_innovate.util;

/**
 * The os value sent to the server; callers cast it to int.
 */
public enum OsEnum {
    ANDROID(1);

    /**
     * Stored as a double, so 1 reads as 1.0 unless cast.
     */
    private final double type;

    OsEnum(double type) {
        this.type = type;
    }

    public double getType() {
        return type;
    }
}
