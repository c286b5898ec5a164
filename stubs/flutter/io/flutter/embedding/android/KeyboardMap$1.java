// Stand-in for the Flutter host's embedding: the key-code map type that ResponseHelper fills.
package io.flutter.embedding.android;

import java.util.HashMap;

public class KeyboardMap$1 extends HashMap<Long, Long> {
}
