// Stand-in for the Kotlin runtime's kotlin.collections.IndexingIterator, under its short name.
package j.k;

import java.util.Iterator;

public final class l_2 implements Iterator<k_2> {
  private final Iterator<?> iterator;
  private int index;

  public l_2(Iterator<?> iterator) {
    this.iterator = iterator;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public k_2 next() {
    return new k_2(index++, iterator.next());
  }
}
