// Stand-in for FaceUnity core (not served): a controller the core factories construct.
package com.faceunity.core.controller.animationFilter;

public class AnimationFilterController {
}
