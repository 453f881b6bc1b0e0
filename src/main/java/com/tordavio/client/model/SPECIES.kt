/*
 * Two species, each carrying a lowercase text label beside its enum name.
 */
package com.tordavio.client.model

enum class SPECIES(val label:String){
    DOG("dog"),
    CAT("cat");
}
