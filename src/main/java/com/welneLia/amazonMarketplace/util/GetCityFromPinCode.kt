/*
 * Declares an empty class with no members or state.
 */
package com.welneLia.amazonMarketplace.util

class GetCityFromPinCode
