/*
 * Builds a font configuration tree from SAX parse events into the caller's SystemFontFamilySet.
 * startElement creates an object for each familyset, family, font or alias element, fills it from
 * the element's attributes, attaches it to the object on top of a stack and pushes it. endElement
 * pops that object again, so the stack always holds the chain of open recognized elements. Text
 * gathered between tags becomes a font's filename, with surrounding whitespace removed.
 * startDocument resets the set before parsing, and endDocument empties the stack.
 */
package com.galvolia.prirolia.font

import java.util.Stack
import java.util.regex.Pattern
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class MyXmlHandler(private val systemFontFamilySet: SystemFontFamilySet) : DefaultHandler() {
    /**
     * Open recognized elements, innermost on top; the top is the parent for the next created
     * element, and unrecognized elements are never pushed.
     */
    private val stack = Stack<Any>()
    /**
     * Local name of the most recent start tag, reset to null by every end tag, so the filename
     * step in endElement runs only when a font closes with no child element inside it.
     */
    private var lastElementTag: String? = null
    /**
     * Text received since the last start tag; it is cleared on start tags only, not on end tags.
     */
    private val sb = StringBuilder()
    // Matches leading and trailing whitespace of a font file name
    private val FILENAME_WHITESPACE_PATTERN = Pattern.compile("^[ \\n\\r\\t]+|[ \\n\\r\\t]+$")

    override fun endDocument() {
        super.endDocument()
        stack.clear()
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        // Sets the filename only if startElement has not already set it, e.g. "<font> a.ttf
        // </font>" gives "a.ttf".
        if (lastElementTag == "font" && localName == "font") {
            val topItem = stack.peek()
            if (topItem is Font) {
                val fileNameText = topItem.filename
                if (fileNameText.isNullOrEmpty()) {
                    val trimmedFileName: String = FILENAME_WHITESPACE_PATTERN.matcher(sb.toString()).replaceAll("")
                    topItem.filename = trimmedFileName
                }
            }
        }

        // Pops only when the top has the type matching the closing tag, so unknown or mismatched
        // end tags leave the stack unchanged.
        when (localName) {
            "familyset" -> {
                if (stack.peek() is SystemFontFamilySet) {
                    stack.pop()
                }
            }

            "family" -> {
                if (stack.peek() is FontFamily) {
                    stack.pop()
                }
            }

            "font" -> {
                if (stack.peek() is Font) {
                    stack.pop()
                }
            }

            "alias" -> {
                if (stack.peek() is AliasFamily) {
                    stack.pop()
                }
            }

            else -> {

            }
        }
        lastElementTag = null
    }

    override fun startDocument() {
        super.startDocument()
        // -1 is the same value used when the version attribute is absent or not a number.
        systemFontFamilySet.version = -1
        systemFontFamilySet.familyList.clear()
    }

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        // A child element inside a font ends its filename text, so the text collected before that
        // child becomes the filename.
        if (lastElementTag == "font" && stack.peek() is Font) {
            val sequence = sb.toString()
            // Text made only of whitespace is trimmed to an empty filename.
            if (sequence.isNotEmpty()) {
                val filenameWithoutWhitespace = FILENAME_WHITESPACE_PATTERN
                    .matcher(sb.toString())
                    .replaceAll("")
                val topItem = stack.peek()
                (topItem as Font).apply {
                    this.filename = filenameWithoutWhitespace
                }
            }
        }
        lastElementTag = localName
        sb.clear()
        when (localName) {
            "familyset", "family", "font", "alias" -> {
                // familyset reuses the caller's set instead of a new object, so parsed families
                // land in that instance.
                var item: Any =
                    when (localName) {
                        "familyset" -> systemFontFamilySet
                        "family" -> FontFamily()
                        "font" -> Font()
                        else -> AliasFamily()
                    }

                // Without attributes the element is only pushed, not attached to its parent
                if (attributes == null) {
                    stack.push(item)
                    return
                }
                // Attributes are matched by local name, and unknown names are ignored.
                for (index in 0 until attributes.length) {
                    val uriAtr = attributes.getLocalName(index)
                    val value = attributes.getValue(index)
                    when (item) {
                        is SystemFontFamilySet -> {
                            if (uriAtr == "version") {
                                // A non-numeric value such as "abc" gives -1; the weight
                                // attributes below give null instead.
                                item.version = if (value.toIntOrNull() == null) {
                                    -1
                                } else {
                                    value.toInt()
                                }
                            }
                        }

                        is FontFamily -> {
                            when (uriAtr) {
                                "lang" -> {
                                    (item as FontFamily).lang = value
                                }

                                "variant" -> {
                                    (item as FontFamily).variant = value
                                }

                                "name" -> {
                                    (item as FontFamily).name = value
                                }
                            }
                        }

                        is AliasFamily -> {
                            when (uriAtr) {
                                "name" -> {
                                    (item as AliasFamily).name = value
                                }

                                "to" -> {
                                    (item as AliasFamily).to = value
                                }

                                "weight" -> {
                                    (item as AliasFamily).weight = value.toIntOrNull()
                                }
                            }
                        }

                        is Font -> {
                            when (uriAtr) {
                                "weight" -> {
                                    (item as Font).weight = value.toIntOrNull()
                                }

                                "style" -> {
                                    (item as Font).style = value
                                }
                                "fallbackFor" -> {
                                    (item as Font).fallbackFor = value
                                }
                                "postScriptName" -> {
                                    (item as Font).postScriptName = value
                                }
                            }
                        }
                    }
                }

                // Only family or alias directly under familyset, and font directly under family,
                // are attached; any other nesting is still pushed but linked to nothing.
                val parentItem: Any? = if (stack.isNotEmpty()) {
                    stack.peek()
                } else null


                when (parentItem) {
                    is SystemFontFamilySet -> {
                        if (item is FontFamily) {
                            parentItem.familyList.add(item)
                        } else if (item is AliasFamily) {
                            parentItem.aliasFamilyList.add(item)
                        }
                    }

                    is FontFamily -> {
                        if (item is Font) {
                            parentItem.fontList.add(item)
                        }
                    }
                    else -> {

                    }
                }
                // Pushed after attaching so the matching endElement can pop it and nested children
                // see it as their parent.
                stack.push(item)
            }

            else -> {
            }
        }
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        // Text for one element can arrive in several chunks, so each chunk is appended.
        sb.append(ch, start, length)
    }

}
