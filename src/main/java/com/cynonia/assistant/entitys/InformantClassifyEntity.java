/*
 * Plain mutable pair without equals or hashCode, so list lookups compare objects by identity
 * rather than by content.
 */
package com.cynonia.assistant.entitys;

/**
 * A category chip: name is shown, value is the filter key ("ALL" for every speaker).
 */
public class InformantClassifyEntity {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
