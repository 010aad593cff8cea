/*
 * Carries the path of one saved file; the value is fixed at construction and exposed as a public
 * final field.
 */
package com.zenreria.zdzq.entity;

/**
 * Posted on the EventBus when an editor has saved a new file.
 */
public class SaveEvent {
    public final String path;

    public SaveEvent(String path) {
        this.path = path;
    }
}
