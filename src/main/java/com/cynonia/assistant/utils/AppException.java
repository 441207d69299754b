/*
 * Abstract and checked: only subclasses are thrown, and each one supplies getType.
 */
package com.cynonia.assistant.utils;

/**
 * A failure reported to a RecorderContract.RecorderCallback; getType tells the kinds apart.
 */
public abstract class AppException extends Exception {

    public abstract int getType();
}
