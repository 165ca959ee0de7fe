/*
 * Declares an empty final class that has no fields or methods.
 */
package com.calnevel.james.cpaexam.model;

public final class Placeholder {
}
