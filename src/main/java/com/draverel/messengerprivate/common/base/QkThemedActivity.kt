/*
 * Adds nothing to QkActivity; screens such as ComposeActivity extend it.
 */
package com.draverel.messengerprivate.common.base

abstract class QkThemedActivity : QkActivity()
