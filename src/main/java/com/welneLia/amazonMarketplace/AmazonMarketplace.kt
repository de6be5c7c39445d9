/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.welneLia.amazonMarketplace

class AmazonMarketplace {
}
