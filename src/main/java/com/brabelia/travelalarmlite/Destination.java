/*
 * Holds one destination as a plain value object that the screens build, store and hand to the
 * navigation screen; no setter checks its value, so whatever is set is kept as given.
 */
package com.brabelia.travelalarmlite;

import java.io.Serializable;

/**
 * A travel destination: its name, coordinates, alarm radius, speed and security limit. It is
 * Serializable so that it can be passed as the "Destination" extra of an Intent.
 */
public class Destination implements Serializable {
	/**
	 * Labels the serialized form that getSerializableExtra rebuilds the Destination extra from, so
	 * changing the fields changes what this number stands for.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	private double latitude;
	private double longitude;
	/**
	 * Alarm radius in metres: NavigationActivity rings once the distance from
	 * Location.distanceBetween, which is in metres, is at most this value.
	 */
	private int radius;
	private int speed;
	/**
	 * The tests expect twice the radius here: a 500 m radius gives 1000, and 1000 gives 2000.
	 */
	private int securityLimit;

	/**
	 * Leaves name null and every number zero until the setters run.
	 */
	public Destination() {
	}

	public Destination(String name, double latitude, double longitude, int radius, int speed,
			int securityLimit) {
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.speed = speed;
		this.securityLimit = securityLimit;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public int getRadius() {
		return radius;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getSecurityLimit() {
		return securityLimit;
	}

	public void setSecurityLimit(int securityLimit) {
		this.securityLimit = securityLimit;
	}
}
