/*
 * A sealed root type, so a when over it can check its subclasses.
 */
package com.solbero.jybTeacher.adapter

sealed class ThisClass
