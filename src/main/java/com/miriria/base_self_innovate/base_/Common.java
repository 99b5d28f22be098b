/*
 * Two shared string keys; the value of each is exactly its own field name.
 */
package com.miriria.base_self_innovate.base_;

public class Common {
    /**
     * LoginStatus
     * UserVoEntity
     */
    public static final String LoginStatus = "LoginStatus";
    public static final String UserVoEntity = "UserVoEntity";
}
