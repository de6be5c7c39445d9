/*
 * Lists corporate ids as string constants in a companion object, so they are read as
 * CorporateUtil.NAME without an instance. They are plain strings, so they match only with exact
 * string equality against an id from elsewhere. Some overlap ConstUtils, for example
 * LAFARGE_NIGERIA here and LAFARGE_NIGERA there both hold "839".
 */
package com.welneLia.kotlin.constants

class CorporateUtil {
    companion object {
        /**
         * Same value as ConstUtils.LAFARGE_NIGERA, so checks against either name match the same
         * corporate.
         */
        const val LAFARGE_NIGERIA = "839"
        const val KOTAK = "841"
        const val MAX_HEALTH = "1225"
        const val HDBFS = "1343"
        const val NOVO_MOBILE = "1257"
        const val BAJAJ_ALLIANZ = "1134"
        const val LIGHTHOUSE = "1121"
        const val KEMIN = "1021"
        const val CBRE = "1236"
        const val REDBULL = "1036"
        const val DTICI = "1371"
        const val RWS = "971"
        const val ORICA = "917"
        const val TATA_ELXSI = "924"
        const val HCL_XTRAMILES = "1037"
        const val LAKME = "1124"
        const val ELASTIC_RUN = "916"
        /**
         * BCG_INDIA, BCG and BCG_WELLNESS are three different ids, so a check for one does not
         * cover the others.
         */
        const val BCG_INDIA = "1051"
        const val BCG = "1053"
        const val ATC_INDIA = "1312"
        const val EY = "450"
        const val BIGBASKET = "1315"
        const val TATA_1MG = "1167"
        const val TATA_ELECTRONICS = "1030"
        const val JUBLIANT = "902"
        const val ALKEM = "950"
        const val INNODATA = "1445"
        /**
         * The three wellness demo ids differ, so each one must be checked on its own.
         */
        const val WELLNESS_HOME_DEMO = "1582"
        const val WELLNESS_HOME_DEMO1 = "1435"
        const val WELLNESS_HOME_DEMO2 = "1307"
        const val SALES_MODULE_DEMO = "784"
        const val TATA_POWER = "1539"
        const val ACCENTURE = "1014"
        const val SAMSUNG_ENA = "1604"
        const val AIR_INDIA = "1218"
        const val TABREED = "1095"
        const val HCL = "1414"
        const val LNT = "1410"
        /**
         * AMAZON_FLEX and AMAZON_MARKETPLACE are separate ids.
         */
        const val AMAZON_FLEX = "969"
        const val LTF = "1674"
        const val WELLNESS_MASTER_DEMO_POC = "1729"
        const val LOCKTON = "1646"
        const val AON = "1633"
        const val BOSCH = "1521"
        const val MARSH = "1659"
        const val HAVEN_HEALTHAZ = "1567"
        const val BCG_WELLNESS = "1722"
        const val DELOITTE = "1699"
        const val AMNS = "1292"
        const val AMAZON_MARKETPLACE = "1126"
        const val ZETA = "1693"
        const val SOHAR = "1519"
        const val SCHBANG = "1276"
    }
}
