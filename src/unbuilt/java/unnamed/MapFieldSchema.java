/*
 * Declares the operations for handling map field data: creating, merging, freezing and sizing it,
 * and reading its entry metadata.
 */
package unnamed;

interface MapFieldSchema {
  MapData mergeFrom(Object destMapData, Object srcMapData);

  Object toImmutable(Object mapData);

  MapEntry.Metadata<?, ?> forMapMetadata(Object mapDefaultEntry);

  MapData newMapData();

  MapData forMapData(Object mapData);

  int getSerializedSize(int number, Object mapDefaultEntry, Object mapData);

  boolean isImmutable(Object mapData);

  MapData forMutableMapData(Object mapData);
}
