/*
 * An app-specific FileProvider subclass, so it can be declared in the manifest under its own name.
 */
package com.solbero.jybTeacher

import androidx.core.content.FileProvider

class MyProvider : FileProvider()
