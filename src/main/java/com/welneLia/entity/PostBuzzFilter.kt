/*
 * Key-value filter whose string form is only keyName, leaving value out.
 */
package com.welneLia.entity

class PostBuzzFilter(var keyName: String, var value: String) {

    override fun toString(): String {
        return keyName
    }

}
