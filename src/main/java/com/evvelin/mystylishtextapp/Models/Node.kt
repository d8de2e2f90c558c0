/*
 * Open base class with no members that Title extends, so both share the Node type.
 */
package com.evvelin.mystylishtextapp.Models

open class Node
