/*
 * Node subtype that holds a single title string and nothing else.
 */
package com.evvelin.mystylishtextapp.Models

class Title(val title: String) : Node() {
}
