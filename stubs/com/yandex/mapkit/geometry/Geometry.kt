// Stand-in for Yandex MapKit's geometry types (a map renderer that no registry here serves): plain
// values holding the points the app gives them.
package com.yandex.mapkit.geometry

data class Point(val latitude: Double, val longitude: Double)

data class BoundingBox(val southWest: Point, val northEast: Point)

data class Circle(val center: Point, val radius: Float)

data class LinearRing(val points: List<Point>)

data class Polygon(val outerRing: LinearRing, val innerRings: List<LinearRing>)

data class Polyline(val points: List<Point>)
