/*
 * Closed set of row kinds for a points list: a data entry, a header, or a progress entry carrying
 * a string. A when over these three can be exhaustive.
 */
package com.welneLia.kotlin.contest.sealed

import com.welneLia.kotlin.contest.entity.PtsData
import com.welneLia.kotlin.contest.entity.PtsHeader

sealed class  SealedItemsPts  {

    class DataObj(var data: PtsData) : SealedItemsPts()

    class HeaderObj(var header: PtsHeader) : SealedItemsPts()

    class ProgressObj(var item: String) : SealedItemsPts()
}
