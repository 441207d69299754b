/*
 * Read-only to app code: access_token has a getter but no setter.
 */
package com.cynonia.assistant.entitys;

/**
 * Answer of the sign-in service.
 */
public class BaiDuTokenResponeEntity {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
