/*
 * The subclass of the sealed ThisClass that setThis matches.
 */
package com.solbero.jybTeacher.adapter

class MyClassI : ThisClass() {

}
