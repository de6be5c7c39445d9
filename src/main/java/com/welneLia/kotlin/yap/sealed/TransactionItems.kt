/*
 * Wraps list entries as either a string progress placeholder or a Transaction.
 */
package com.welneLia.kotlin.yap.sealed

import com.welneLia.kotlin.yap.entity.Transaction

sealed class TransactionItems {
    class ProgressObj(var item: String) : TransactionItems()
    class TransactionObj(var data: Transaction) : TransactionItems()
}
