/*
 * Unchecked exception that exposes its message as errorMessage and can be subclassed.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

open class ErrorMessageException(val errorMessage: String) : RuntimeException(errorMessage)
