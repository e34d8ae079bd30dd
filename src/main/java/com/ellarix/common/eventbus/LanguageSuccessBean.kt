/*
 * Empty class carrying no fields, so only its type conveys meaning.
 */
package com.ellarix.common.eventbus

class LanguageSuccessBean
