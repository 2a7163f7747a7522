// Stand-in for a renamed library internal (InMobi SDK ad unit), type only.
package com.inmobi.media;

public class a8_2 {
}
