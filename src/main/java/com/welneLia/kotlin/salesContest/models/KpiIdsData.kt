package com.welneLia.kotlin.salesContest.models

/**
 * A sales-contest KPI id kept in GetData; its fields come with the sales-contest area, whose screens read them.
 */
class KpiIdsData
