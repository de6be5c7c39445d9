package com.welneLia.kotlin.loan.entity

import java.io.Serializable

/** The kyc options of the lender's user-details form; no caller reads a field of it. */
class KycObject : Serializable
