/*
 * Creates one StyleProvider per inner list, keeping the order of styles.
 */
package com.evvelin.mystylishtextapp.Providers

class TextProviderBuilder {
    fun buildAll(styles: List<List<String>>): List<TextProvider> {
        return styles.map { StyleProvider(it) }
    }
}
