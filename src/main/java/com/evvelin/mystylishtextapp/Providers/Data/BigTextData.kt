/*
 * Supplies a large block-letter font as plain data: a lookup string of drawable characters and a
 * parallel list of multi-line glyph strings. A caller turns text into positions with indices,
 * which upper-cases each character and finds it in key, then reads the glyph at that same position
 * in style1. The two must stay aligned one-to-one, 37 characters against 37 entries, so adding,
 * removing or reordering a glyph means changing key at the same place. Nothing is mutated after
 * construction, and each instance builds its own string and list when created.
 */
package com.evvelin.mystylishtextapp.Providers.Data

/**
 * Worked example of the lookup: indices("Hi 7") upper-cases to H, I, space and 7, which sit at 8,
 * 9, 0 and 34 in key (letters start at 1, digits at 27), giving [8, 9, 0, 34]. A character outside
 * key, such as '!' or an accented letter, yields -1, and style1[-1] throws
 * IndexOutOfBoundsException, so such values have to be filtered or mapped before a glyph is read.
 * Empty text gives an empty list.
 */
class BigTextData {
    /**
     * The character each entry of style1 draws, at the same index: the space, A–Z, then 0–9.
     */
    val key = " ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /**
     * Each character's index in style1, either case matching; -1 for one that has no glyph.
     */
    fun indices(text: String): List<Int> = text.map { key.indexOf(it.uppercaseChar()) }

    val style1: List<String> = listOf(
        "\n" +
                "\n" +
                "\n" +
                "\n",
        "\n" +
                "░█████╗░\n" +
                "██╔══██╗\n" +
                "███████║\n" +
                "██╔══██║\n" +
                "██║░░██║\n" +
                "╚═╝░░╚═╝\n" +
                "        ", "\n" +
                "██████╗░\n" +
                "██╔══██╗\n" +
                "██████╦╝\n" +
                "██╔══██╗\n" +
                "██████╦╝\n" +
                "╚═════╝░\n" +
                "        ", "\n" +
                "░█████╗░\n" +
                "██╔══██╗\n" +
                "██║░░╚═╝\n" +
                "██║░░██╗\n" +
                "╚█████╔╝\n" +
                "░╚════╝░\n" +
                "        ", "\n" +
                "██████╗░\n" +
                "██╔══██╗\n" +
                "██║░░██║\n" +
                "██║░░██║\n" +
                "██████╔╝\n" +
                "╚═════╝░\n" +
                "        ", "\n" +
                "███████╗\n" +
                "██╔════╝\n" +
                "█████╗░░\n" +
                "██╔══╝░░\n" +
                "███████╗\n" +
                "╚══════╝\n" +
                "        ", "\n" +
                "███████╗\n" +
                "██╔════╝\n" +
                "█████╗░░\n" +
                "██╔══╝░░\n" +
                "██║░░░░░\n" +
                "╚═╝░░░░░\n" +
                "        ", "\n" +
                "░██████╗░\n" +
                "██╔════╝░\n" +
                "██║░░██╗░\n" +
                "██║░░╚██╗\n" +
                "╚██████╔╝\n" +
                "░╚═════╝░\n" +
                "        ", "\n" +
                "██╗░░██╗\n" +
                "██║░░██║\n" +
                "███████║\n" +
                "██╔══██║\n" +
                "██║░░██║\n" +
                "╚═╝░░╚═╝\n" +
                "        ", "\n" +
                "██╗\n" +
                "██║\n" +
                "██║\n" +
                "██║\n" +
                "██║\n" +
                "╚═╝\n" +
                "        ", "\n" +
                "░░░░░██╗\n" +
                "░░░░░██║\n" +
                "░░░░░██║\n" +
                "██╗░░██║\n" +
                "╚█████╔╝\n" +
                "░╚════╝░\n" +
                "        ", "\n" +
                "██╗░░██╗\n" +
                "██║░██╔╝\n" +
                "█████═╝░\n" +
                "██╔═██╗░\n" +
                "██║░╚██╗\n" +
                "╚═╝░░╚═╝\n" +
                "        ", "\n" +
                "██╗░░░░░\n" +
                "██║░░░░░\n" +
                "██║░░░░░\n" +
                "██║░░░░░\n" +
                "███████╗\n" +
                "╚══════╝\n" +
                "        ", "\n" +
                "███╗░░░███╗\n" +
                "████╗░████║\n" +
                "██╔████╔██║\n" +
                "██║╚██╔╝██║\n" +
                "██║░╚═╝░██║\n" +
                "╚═╝░░░░░╚═╝\n" +
                "        ", "\n" +
                "███╗░░██╗\n" +
                "████╗░██║\n" +
                "██╔██╗██║\n" +
                "██║╚████║\n" +
                "██║░╚███║\n" +
                "╚═╝░░╚══╝\n" +
                "        ", "\n" +
                "░█████╗░\n" +
                "██╔══██╗\n" +
                "██║░░██║\n" +
                "██║░░██║\n" +
                "╚█████╔╝\n" +
                "░╚════╝░\n" +
                "        ", "\n" +
                "██████╗░\n" +
                "██╔══██╗\n" +
                "██████╔╝\n" +
                "██╔═══╝░\n" +
                "██║░░░░░\n" +
                "╚═╝░░░░░\n" +
                "        ", "\n" +
                "░██████╗░\n" +
                "██╔═══██╗\n" +
                "██║██╗██║\n" +
                "╚██████╔╝\n" +
                "░╚═██╔═╝░\n" +
                "░░░╚═╝░░░\n" +
                "        ", "\n" +
                "██████╗░\n" +
                "██╔══██╗\n" +
                "██████╔╝\n" +
                "██╔══██╗\n" +
                "██║░░██║\n" +
                "╚═╝░░╚═╝\n" +
                "        ", "\n" +
                "░██████╗\n" +
                "██╔════╝\n" +
                "╚█████╗░\n" +
                "░╚═══██╗\n" +
                "██████╔╝\n" +
                "╚═════╝░\n" +
                "        ", "\n" +
                "████████╗\n" +
                "╚══██╔══╝\n" +
                "░░░██║░░░\n" +
                "░░░██║░░░\n" +
                "░░░██║░░░\n" +
                "░░░╚═╝░░░\n" +
                "        ", "\n" +
                "██╗░░░██╗\n" +
                "██║░░░██║\n" +
                "██║░░░██║\n" +
                "██║░░░██║\n" +
                "╚██████╔╝\n" +
                "░╚═════╝░\n" +
                "        ", "\n" +
                "██╗░░░██╗\n" +
                "██║░░░██║\n" +
                "╚██╗░██╔╝\n" +
                "░╚████╔╝░\n" +
                "░░╚██╔╝░░\n" +
                "░░░╚═╝░░░\n" +
                "        ", "\n" +
                "░██╗░░░░░░░██╗\n" +
                "░██║░░██╗░░██║\n" +
                "░╚██╗████╗██╔╝\n" +
                "░░████╔═████║░\n" +
                "░░╚██╔╝░╚██╔╝░\n" +
                "░░░╚═╝░░░╚═╝░░\n" +
                "        ", "\n" +
                "██╗░░██╗\n" +
                "╚██╗██╔╝\n" +
                "░╚███╔╝░\n" +
                "░██╔██╗░\n" +
                "██╔╝╚██╗\n" +
                "╚═╝░░╚═╝\n" +
                "        ", "\n" +
                "██╗░░░██╗\n" +
                "╚██╗░██╔╝\n" +
                "░╚████╔╝░\n" +
                "░░╚██╔╝░░\n" +
                "░░░██║░░░\n" +
                "░░░╚═╝░░░\n" +
                "        ", "\n" +
                "███████╗\n" +
                "╚════██║\n" +
                "░░███╔═╝\n" +
                "██╔══╝░░\n" +
                "███████╗\n" +
                "╚══════╝\n" +
                "        ", "\n" +
                "░█████╗░\n" +
                "██╔══██╗\n" +
                "██║░░██║\n" +
                "██║░░██║\n" +
                "╚█████╔╝\n" +
                "░╚════╝░\n" +
                "        ", "\n" +
                "░░███╗░░\n" +
                "░████║░░\n" +
                "██╔██║░░\n" +
                "╚═╝██║░░\n" +
                "███████╗\n" +
                "╚══════╝\n" +
                "        ", "\n" +
                "██████╗░\n" +
                "╚════██╗\n" +
                "░░███╔═╝\n" +
                "██╔══╝░░\n" +
                "███████╗\n" +
                "╚══════╝\n" +
                "        ", "\n" +
                "██████╗░\n" +
                "╚════██╗\n" +
                "░█████╔╝\n" +
                "░╚═══██╗\n" +
                "██████╔╝\n" +
                "╚═════╝░\n" +
                "        ", "\n" +
                "░░██╗██╗\n" +
                "░██╔╝██║\n" +
                "██╔╝░██║\n" +
                "███████║\n" +
                "╚════██║\n" +
                "░░░░░╚═╝\n" +
                "        ", "\n" +
                "███████╗\n" +
                "██╔════╝\n" +
                "██████╗░\n" +
                "╚════██╗\n" +
                "██████╔╝\n" +
                "╚═════╝░\n" +
                "        ", "\n" +
                "░█████╗░\n" +
                "██╔═══╝░\n" +
                "██████╗░\n" +
                "██╔══██╗\n" +
                "╚█████╔╝\n" +
                "░╚════╝░\n" +
                "        ", "\n" +
                "███████╗\n" +
                "╚════██║\n" +
                "░░░░██╔╝\n" +
                "░░░██╔╝░\n" +
                "░░██╔╝░░\n" +
                "░░╚═╝░░░\n" +
                "        ", "\n" +
                "░█████╗░\n" +
                "██╔══██╗\n" +
                "╚█████╔╝\n" +
                "██╔══██╗\n" +
                "╚█████╔╝\n" +
                "░╚════╝░\n" +
                "        ", "\n" +
                "░█████╗░\n" +
                "██╔══██╗\n" +
                "╚██████║\n" +
                "░╚═══██║\n" +
                "░█████╔╝\n" +
                "░╚════╝░\n" +
                "        "
    )
}
