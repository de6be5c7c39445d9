/*
 * Message-only exception reporting failed, empty or unexplained concurrent API results.
 */
package com.welneLia.kotlin.network

class ConcurrentApiException(message: String) : Exception(message)
