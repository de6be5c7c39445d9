/*
 * Gson-mapped category with non-null id and name types and an optional list of SubCategory
 * entries.
 */
package com.welneLia.reimbursement.models

import com.google.gson.annotations.SerializedName

data class CategoryModel (
    @SerializedName("category_id") var categoryId: Int,
    @SerializedName("category_name") var categoryName: String,
    @SerializedName("sub_categories") var subCategories: List<SubCategory>?
    )
