/*
 * Declares an empty public class with no fields or methods.
 */
package com.solbero.jybTeacher;

public class DataBindingTriggerClass {
}
