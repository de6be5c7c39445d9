package com.welneLia.kotlin.contest.entity

/**
 * Immutable set of three point totals that can only be created through the nested Builder, because
 * the constructor is private. Callers chain the setters, which each return the same builder, and
 * then call build, which copies the current values. Any field never set stays null; for example,
 * Builder().setTotalEarned("10").build() has null totalRedeemed and totalBalance.
 */
class PtsHeader private constructor(val totalEarned: String?, val totalRedeemed: String?, val totalBalance: String?) {
    class Builder {
        private var totalEarned: String? = null

        fun getTotalEarned(): String? {
            return totalEarned
        }

        private var totalRedeemed: String? = null

        fun getTotalRedeemed(): String? {
            return totalRedeemed
        }

        private var totalBalance: String? = null

        fun getTotalBalance(): String? {
            return totalBalance
        }

        fun setTotalEarned(totalEarned: String?): Builder {
            this.totalEarned = totalEarned
            return this
        }

        fun setTotalRedeemed(totalRedeemed: String?): Builder {
            this.totalRedeemed = totalRedeemed
            return this
        }

        fun setTotalBalance(totalBalance: String?): Builder {
            this.totalBalance = totalBalance
            return this
        }

        fun build(): PtsHeader {
            return PtsHeader(totalEarned, totalRedeemed, totalBalance)
        }
    }
}
