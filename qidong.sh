#!/usr/bin/env bash
# Starts the app as its users would here: the server stand-in (stubs/fuwuqi) on 127.0.0.1:18089,
# then MainActivity in Robolectric, its host. Leaves the screen it opens in zndj.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B compile
mvn -q -B exec:java -Dexec.mainClass=fuwuqi.FuWuQi -Dexec.args=18089 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
until (echo > /dev/tcp/127.0.0.1/18089) 2>/dev/null; do sleep 1; done
mvn -q -B test -Dtest=QiDong -Dzndj.jietu="$PWD/zndj.png"
echo "screenshot: $PWD/zndj.png"
