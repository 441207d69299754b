/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.cynonia.assistant;

public class DataBindingTriggerClass {
}
