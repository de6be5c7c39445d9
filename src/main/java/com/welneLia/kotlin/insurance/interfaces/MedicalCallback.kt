/*
 * Declares a callback whose single call passes the entered medical details, insurer list, disease
 * history, previous insurer name and a position index.
 */
package com.welneLia.kotlin.insurance.interfaces

import com.welneLia.kotlin.insurance.entity.MedicalHistory
import com.welneLia.kotlin.insurance.entity.ProposalFormEntity
import com.welneLia.kotlin.insurance.entity.ProposalFormInsurer

interface MedicalCallback {
    fun medicalInfo(
        medicalInfo: ArrayList<ProposalFormEntity>,
        insurerList: ArrayList<ProposalFormInsurer>,
        disease: ArrayList<MedicalHistory>,
        previousInsurer: String,
        position: Int
    )
}
