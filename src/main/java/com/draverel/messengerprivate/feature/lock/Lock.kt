/*
 * A serializable PIN lock holding a thread id, a title and a password, all empty or zero by
 * default.
 */
package com.draverel.messengerprivate.feature.lock

import java.io.Serializable

class Lock : Serializable {
    var threadId: Long = 0
    var title = ""
    var password = ""
}
