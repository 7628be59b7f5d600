// A plain stand-in for a place in a world: the stand-in server has no world, so it holds nothing.
package org.bukkit;

public class Location {
}
